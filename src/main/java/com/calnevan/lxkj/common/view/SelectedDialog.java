/*
 * Builds a ListView in onCreate over the strings given to the constructor, shown one per row by
 * the platform's simple_list_item_1 layout.
 */
package com.calnevan.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list of choices; picking one tells the listener its position and closes the dialog.
 */
public class SelectedDialog extends Dialog {

    public interface SelectedListener {
        void setActivityText(int position);
    }

    private final SelectedListener listener;
    private final List<String> items;

    public SelectedDialog(Context context, SelectedListener listener, int theme, List<String> items) {
        super(context, theme);
        this.listener = listener;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(getContext());
        // Each row shows the item's text as it is.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the index into items as given, so the caller looks its choice up
                // in the same list; the listener runs before dismiss.
                listener.setActivityText(position);
                dismiss();
            }
        });
        setContentView(list);
    }
}

/*
 * Supplies tag views to a FlowLayout from a list of strings. Each tag inflates item_crux and shows
 * its string in tv_tag_flow.
 */
package com.calnevan.lxkj.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calnevan.lxkj.main.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CruxAdapter extends TagAdapter<String> {

    /**
     * Held only so that getView can obtain a LayoutInflater.
     */
    private Context context;

    public CruxAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated with attachToRoot set to false so that FlowLayout adds the returned view
        // itself. Passing parent still lets the root layout params of item_crux apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_crux, parent, false);
        TextView content_tv = view.findViewById(R.id.tv_tag_flow);
        content_tv.setText(s);
        return view ;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onSelected(int position, View view) {
        // Only forwards to TagAdapter, so selecting a tag adds no styling of its own here.
        super.onSelected(position, view);


    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void unSelected(int position, View view) {
        // Same as onSelected: deselection does nothing beyond the TagAdapter default.
        super.unSelected(position, view);

    }

}

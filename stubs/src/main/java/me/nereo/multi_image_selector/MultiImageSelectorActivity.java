/*
 * Stand-in for MultiImageSelector's picker screen (see MultiImageSelector): lists the pictures in the
 * device's Pictures folder; in single mode a tap answers that picture, in multi mode up to the
 * count are ticked and "完成" answers them. The answer is RESULT_OK with "select_result", the paths.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists check boxes for .jpg, .jpeg and .png files directly in the public Pictures folder, sorted
 * by path; unlike the library, which reads images through the media store, subfolders and other
 * places are not shown.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int count = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        final boolean multi = getIntent().getBooleanExtra(EXTRA_SELECT_MODE, true);
        if (multi && getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST) != null) {
            selected.addAll(getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST));
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        files = files == null ? new File[0] : files;
        Arrays.sort(files);
        for (final File file : files) {
            String name = file.getName().toLowerCase();
            if (!name.endsWith(".jpg") && !name.endsWith(".jpeg") && !name.endsWith(".png")) {
                continue;
            }
            CheckBox box = new CheckBox(this);
            box.setText(file.getName());
            box.setChecked(selected.contains(file.getPath()));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (!multi) {
                        selected.clear();
                        selected.add(file.getPath());
                        answer();
                    } else if (checked && selected.size() >= count) {
                        button.setChecked(false);
                    } else if (checked) {
                        selected.add(file.getPath());
                    } else {
                        selected.remove(file.getPath());
                    }
                }
            });
            list.addView(box);
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        list.addView(done);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void answer() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, selected));
        finish();
    }
}

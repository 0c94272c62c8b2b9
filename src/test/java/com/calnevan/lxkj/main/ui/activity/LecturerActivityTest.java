/*
 * Tests the lecturer list opened from the home tab. The list pages on load more, and tapping a row
 * opens a lecturer detail whose image rows open a photo preview.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.CurriculumAllActivityTest.fromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;

import org.junit.Test;

public class LecturerActivityTest extends AppTestSupport {

    @Test
    public void listsTheLecturersPageByPageAndOpensAProfile() {
        LecturerActivity activity = open(fromHome(R.id.tv_home_lecturer));
        RecyclerView list = activity.findViewById(R.id.rv_recycle);
        // The first page holds ten lecturers, and one load more adds the eleventh.
        await(() -> list.getAdapter().getItemCount() == 10);

        activity.onLoadmore(activity.findViewById(R.id.srl_recycle));
        await(() -> list.getAdapter().getItemCount() == 11);
        // A RecyclerView binds views only for rows on screen, so row 10 is scrolled into view
        // before it is read.
        list.scrollToPosition(10);
        assertEquals("许婷", ((TextView) row(list, 10).findViewById(R.id.tv_nickName)).getText().toString());

        list.scrollToPosition(1);
        row(list, 1).performClick();
        // The detail Intent is read from the list activity's shadow and is then started with open.
        Intent start = shadowOf(activity).getNextStartedActivity();
        LecturerDetailActivity detail = open(start);
        RecyclerView images = detail.findViewById(R.id.rv_image1);
        // The first image list holds two images, and rv_image2 holds one.
        await(() -> images.getAdapter().getItemCount() == 2);
        assertEquals("陈静", text(detail, R.id.tv_nickName));
        assertEquals("国家一级催乳师", text(detail, R.id.tv_info));
        assertEquals("指导课程类型：母婴护理", text(detail, R.id.tv_type));
        assertEquals("国家一级催乳师，从事母婴护理教学多年", text(detail, R.id.tv_content));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_image2)).getAdapter().getItemCount());

        row(images, 1).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }
}

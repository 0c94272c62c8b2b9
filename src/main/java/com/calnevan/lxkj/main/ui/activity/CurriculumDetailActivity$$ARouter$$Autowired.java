/*
 * Copies the couid, shareid and sharetype string extras from the launching Intent into the
 * same-named fields of a CurriculumDetailActivity. Each extra key matches its field name, and the
 * activity must already hold its Intent when inject runs.
 */
package com.calnevan.lxkj.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CurriculumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other type.
    CurriculumDetailActivity substitute = (CurriculumDetailActivity)target;
    substitute.couid = substitute.getIntent().getStringExtra("couid");
    substitute.shareid = substitute.getIntent().getStringExtra("shareid");
    substitute.sharetype = substitute.getIntent().getStringExtra("sharetype");
  }
}

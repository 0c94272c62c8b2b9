/*
 * Fills StaffDetailActivity's staffId from the launching intent's "staffId" string extra when
 * ARouter injects into that activity, after first looking up the SerializationService instance.
 */
package com.calnevan.lxkj.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StaffDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StaffDetailActivity substitute = (StaffDetailActivity)target;
    substitute.staffId = substitute.getIntent().getStringExtra("staffId");
  }
}

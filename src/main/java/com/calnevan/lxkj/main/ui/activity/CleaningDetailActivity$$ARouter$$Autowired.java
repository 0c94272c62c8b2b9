/*
 * Fills CleaningDetailActivity's cleanisid from the launching intent's "cleanisid" string extra
 * when ARouter injection runs; if the extra is absent, the field becomes null.
 */
package com.calnevan.lxkj.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleaningDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningDetailActivity substitute = (CleaningDetailActivity)target;
    substitute.cleanisid = substitute.getIntent().getStringExtra("cleanisid");
  }
}

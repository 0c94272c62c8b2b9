/*
 * Copies the "orderNum" string extra from RefundActivity's launch Intent into its orderNum field
 * when ARouter injection runs, after first fetching ARouter's SerializationService.
 */
package com.calnevan.lxkj.mine.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundActivity substitute = (RefundActivity)target;
    // If the Intent has no "orderNum" extra, getStringExtra returns null, which replaces the
    // field's "" default.
    substitute.orderNum = substitute.getIntent().getStringExtra("orderNum");
  }
}

/*
 * Copies the "type" int extra from the launching Intent into an OrederActivity's type field when
 * ARouter injection runs on it. It also looks up ARouter's SerializationService into a field.
 */
package com.calnevan.lxkj.mine.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrederActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrederActivity substitute = (OrederActivity)target;
    // The current field value serves as the default, so the field is left unchanged when the
    // Intent lacks a "type" extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

/*
 * Copies the "type" int extra from the launching Intent into an Oreder2Activity's type field when
 * ARouter injection runs on it. It also looks up ARouter's SerializationService into a field.
 */
package com.calnevan.lxkj.mine.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Oreder2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Oreder2Activity substitute = (Oreder2Activity)target;
    // Passing the current field value as the default keeps it unchanged when the Intent has no
    // "type" extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

/*
 * Copies the orderNum, fee and signupmoney extras from the launching intent into the matching
 * PayOrderActivity fields during ARouter injection.
 */
package com.calnevan.lxkj.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayOrderActivity substitute = (PayOrderActivity)target;
    substitute.orderNum = substitute.getIntent().getStringExtra("orderNum");
    // An absent extra yields null, and PayOrderActivity later parses fee and signupmoney as
    // numbers.
    substitute.fee = substitute.getIntent().getStringExtra("fee");
    substitute.signupmoney = substitute.getIntent().getStringExtra("signupmoney");
  }
}

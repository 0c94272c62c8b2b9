package com.calnevan.lxkj.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 合同 for the housekeeper, who signs it through Signature2Activity.
 */
@Route(path = "/main/contract2")
public class Contract2Activity extends ContractActivity {

    @Override
    protected void sign() {
        ARouter.getInstance().build("/main/signature2").withString("orderNum", orderNum).navigation();
    }
}

/*
 * When ARouter injects a WebDialogFragment, this copies the title, webUrl and extJs strings from
 * its argument bundle into the fields of the same names.
 */
package com.vellafen.openlib.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebDialogFragment substitute = (WebDialogFragment)target;
    // A missing key yields null, which replaces the empty default. A fragment with no arguments
    // bundle fails here with a NullPointerException.
    substitute.title = substitute.getArguments().getString("title");
    substitute.webUrl = substitute.getArguments().getString("webUrl");
    substitute.extJs = substitute.getArguments().getString("extJs");
  }
}

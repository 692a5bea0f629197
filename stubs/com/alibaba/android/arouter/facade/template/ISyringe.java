/*
 * Stand-in for ARouter's API (com.alibaba:arouter-api): the injector that a
 * "<Target>$$ARouter$$Autowired" class implements.
 */
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}

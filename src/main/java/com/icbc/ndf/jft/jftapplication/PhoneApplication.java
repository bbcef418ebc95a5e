package com.icbc.ndf.jft.jftapplication;

/** Process-wide state of the pay SDK: the method of the payment in progress. */
public class PhoneApplication {

    private static final PhoneApplication INSTANCE = new PhoneApplication();

    public String payMethod;

    public static PhoneApplication getInstance() {
        return INSTANCE;
    }
}

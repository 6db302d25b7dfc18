// Stand-in for the Umeng app-recommendation data service: it has no apps to recommend.
package com.umeng.xp.controller;

public class ExchangeDataService {
    public int autofill;
}

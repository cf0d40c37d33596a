package com.zenmevia.servicemoneynew.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public interface IJson {
    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
}

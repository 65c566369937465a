package com.lanrobex.livelive.net.utils.json;

import com.alibaba.fastjson.JSON;
import com.lanrobex.livelive.net.network.http.HttpException;

/**
 * JSON to beans and back, through their getters and setters.
 */
public class JsonMananger {

    public static <T> T jsonToBean(String json, Class<T> cls) throws HttpException {
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            throw new HttpException(e);
        }
    }

    public static String beanToJson(Object obj) throws HttpException {
        try {
            return JSON.toJSONString(obj);
        } catch (Exception e) {
            throw new HttpException(e);
        }
    }
}

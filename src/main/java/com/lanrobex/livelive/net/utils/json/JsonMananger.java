package com.lanrobex.livelive.net.utils.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.lanrobex.livelive.net.network.http.HttpException;

/**
 * JSON to beans (their fields, private ones too) and beans to JSON (through their getters).
 */
public class JsonMananger {

    public static <T> T jsonToBean(String json, Class<T> cls) throws HttpException {
        try {
            return JSON.parseObject(json, cls, Feature.SupportNonPublicField);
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

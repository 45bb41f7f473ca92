package com.zsxf.framework.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.resp.RespRechageBean;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the product
 * list is the JSON array in the file that the system property "wordpad.products" names, by
 * default stubs/products.json, which a run may replace.
 */
public class RequestGetProductInfo {

    public static void getData(ReqRechageBean request, StringCallback callback) {
        String path = System.getProperty("wordpad.products", "stubs/products.json");
        try (Reader reader = new FileReader(path)) {
            List<RechageBean> products = new Gson().fromJson(reader, new TypeToken<List<RechageBean>>() { }.getType());
            RespRechageBean reply = new RespRechageBean();
            reply.setCode("0");
            reply.setData(products);
            Replies.answer(callback, reply);
        } catch (IOException e) {
            Replies.fail(callback, e);
        }
    }
}

/*
 * Stand-in for the maker's message library: the device message that fastjson fills from a record.
 */
package com.valdanix.mps;

import com.valdanix.das.msg.IMsg;

import java.util.Map;

public class MyMsg implements IMsg {

    private Map<String, Object> params;

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}

/*
 * Stand-in for the maker's message library: a message and its params.
 */
package com.valdanix.das.msg;

import java.util.Map;

public interface IMsg {

    Map<String, Object> getParams();
}

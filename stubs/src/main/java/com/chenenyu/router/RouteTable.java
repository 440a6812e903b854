// Stand-in for the Router library's route table: fills the route name -> screen map.
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}

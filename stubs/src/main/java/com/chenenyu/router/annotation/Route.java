// Stand-in for the Router library's @Route: the route names of a screen.
package com.chenenyu.router.annotation;

public @interface Route {
    String[] value();
}

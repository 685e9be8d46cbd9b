package com.my.target;

/**
 * The result of parsing an ad response; subclasses hold what a format needs.
 */
public abstract class q2 {
}

/*
 * Has no setter or constructor, so only reflection-based parsing fills the field.
 */
package com.cg.tvlive.bean;

/**
 * Id of the live plan just made, as text.
 */
public class CreateLiveResult {

    private String l_id;

    public String getL_id() {
        return l_id;
    }
}

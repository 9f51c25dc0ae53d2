/*
 * Two size constants, Small and Big, declared in that order.
 */
package com.g2a.plus.models;

public enum PlusBenefitDisplaySize {
    Small,
    Big
}

package com.g2a.commons;

/**
 * XML resource IDs carry type byte 0x17: 2132213768 is 0x7F170008.
 */
public abstract class R$xml {
  public static final int remote_config_defaults = 2132213768;
}

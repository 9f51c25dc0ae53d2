package com.g2a.data;

public abstract class R$id {  
  public static final int clarity_tag;
  
  static {
      // Fixed resource ID; it must match the packaged resource table.
      clarity_tag = 2131362143;
  }    
}

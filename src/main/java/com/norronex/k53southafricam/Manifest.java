package com.norronex.k53southafricam;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {

  /**
   * Regenerated from the app manifest on each build, so edits here are lost.
   */
  public static final class permission {
    /**
     * Permission used for internal operation of Google Cloud Messaging
     * (C2DM) and device authentication.
     */
    public static final String C2D_MESSAGE ="com.norronex.k53southafricam.permission.C2D_MESSAGE";
  }
}

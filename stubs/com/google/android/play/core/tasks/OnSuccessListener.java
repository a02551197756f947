// Stand-in for Play Core (not served here): answers locally, with no store behind it.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}

// Stand-in for Play Core (not served here): answers locally, with no store behind it.
package com.google.android.play.core.review;

public class ReviewInfo {
}

// Stand-in for AndroidX's insets controller: u() hides the system bars, o() lets a swipe show them.
package com.bumptech.glide;
public abstract class d_2 {
    public abstract void u();
    public abstract void o();
}

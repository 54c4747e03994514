// Stand-in for the one-key phone login SDK's auth page config: the stand-in shows no auth page,
// so the builder only takes the settings.
package com.umeng.umzid.pro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class fs_2 {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public static class b {
        public b a(boolean a0, int a1, int a2, int a3, int a4, boolean a5) {
            return this;
        }

        public b a(Drawable d) {
            return this;
        }

        public b b(String s) {
            return this;
        }

        public b d(Drawable d) {
            return this;
        }

        public b e(int v) {
            return this;
        }

        public b f(int v) {
            return this;
        }

        public b d(int v) {
            return this;
        }

        public b a(View view, boolean a1, boolean a2, CustomViewListener listener) {
            return this;
        }

        public b b(boolean v) {
            return this;
        }

        public b g(int v) {
            return this;
        }

        public b h(int v) {
            return this;
        }

        public b c(boolean v) {
            return this;
        }

        public b i(int v) {
            return this;
        }

        public b m(int v) {
            return this;
        }

        public b n(int v) {
            return this;
        }

        public b a(int v) {
            return this;
        }

        public b c(int v) {
            return this;
        }

        public b a(String s) {
            return this;
        }

        public b a(boolean v) {
            return this;
        }

        public b b(int v) {
            return this;
        }

        public b c(Drawable d) {
            return this;
        }

        public b b(Drawable d) {
            return this;
        }

        public b e(Drawable d) {
            return this;
        }

        public b b(int a0, int a1) {
            return this;
        }

        public b k(int v) {
            return this;
        }

        public b g(boolean v) {
            return this;
        }

        public b c(int a0, int a1) {
            return this;
        }

        public b j(int v) {
            return this;
        }

        public b e(boolean v) {
            return this;
        }

        public b l(int v) {
            return this;
        }

        public b d(boolean v) {
            return this;
        }

        public b f(boolean v) {
            return this;
        }

        public b a(int a0, int a1) {
            return this;
        }

        public b a(String a0, String a1) {
            return this;
        }

        public b b(String a0, String a1) {
            return this;
        }

        public b a(String a0, String a1, String a2, String a3, String a4) {
            return this;
        }

        public fs_2 a() {
            return new fs_2();
        }
    }
}

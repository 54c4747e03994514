// Stand-in for the one-key phone login SDK's auth page config: the builder keeps what the
// stand-in's plain auth page shows (custom views, login button text, close image) and takes the
// other settings without using them.
package com.umeng.umzid.pro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class fs_2 {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    /** A view the app adds to the page; closesPage is the first flag it was added with. */
    static class CustomView {
        final View view;
        final boolean closesPage;
        final CustomViewListener listener;

        CustomView(View view, boolean closesPage, CustomViewListener listener) {
            this.view = view;
            this.closesPage = closesPage;
            this.listener = listener;
        }
    }

    final List<CustomView> customViews;
    final String loginText;
    final Drawable closeImage;

    fs_2(List<CustomView> customViews, String loginText, Drawable closeImage) {
        this.customViews = customViews;
        this.loginText = loginText;
        this.closeImage = closeImage;
    }

    public static class b {
        private final List<CustomView> customViews = new ArrayList<>();
        private String loginText;
        private Drawable closeImage;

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
            closeImage = d;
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
            customViews.add(new CustomView(view, a1, listener));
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
            loginText = s;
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
            return new fs_2(customViews, loginText, closeImage);
        }
    }
}

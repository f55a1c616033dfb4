/*
 * Checks that every generated view-binding class in the app can inflate its layout under the app
 * theme. It lists the compiled binding classes on disk, loads each one by reflection and calls its
 * static inflate method, using the one-argument form or else the form that takes a parent.
 * Inflation errors are collected rather than thrown, so one run reports every broken layout
 * together.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout under AppTheme: each id it binds is there with its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesUnderAppTheme() throws Exception {
        // Inflating through a ContextThemeWrapper gives every layout the AppTheme attributes, so a
        // layout that uses a theme attribute the theme lacks fails here.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the test's working directory and points at compiled classes, so
        // only bindings that have already been built are checked.
        String[] files = new File("target/classes/com/example/masterpieces/databinding").list();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // Other files in the package, such as nested or synthetic classes, are skipped, so
            // only top-level binding classes are counted.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.example.masterpieces.databinding." + file.replace(".class", ""));
            count++;
            try {
                ViewBinding binding;
                try {
                    // Binding classes with a one-argument inflate are tried first; if that method
                    // is absent, the two-argument form below is used.
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    // A fresh FrameLayout is passed as the parent, because this form of inflate
                    // needs one.
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertTrue(binding.getRoot() != null);
            } catch (InvocationTargetException e) {
                failed.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // The joined failure list is the assertion message, so one failure shows every failing
        // binding with its cause.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // This lower bound fails the test if the directory listing finds too few classes, instead
        // of passing vacuously.
        assertTrue(count >= 94);
    }
}

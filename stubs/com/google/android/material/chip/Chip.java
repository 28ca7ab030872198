// Stands in for Material Components' Chip, handing on to the platform's Button.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.Button;

/**
 * Material's Chip extends a CheckBox and keeps a checked state; this stub extends Button, which
 * has none.
 */
public class Chip extends Button {

    public Chip(Context context) {
        super(context);
    }
}

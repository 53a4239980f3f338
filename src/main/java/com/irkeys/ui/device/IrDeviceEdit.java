/*
 * An activity whose only view is a name field, with a window title that follows the field. At
 * creation and after every edit it posts an IrDeviceEditRunnable to the field's message queue,
 * tagged 0 and then 1. The tests see the title settle once the main looper idles.
 */
package com.irkeys.ui.device;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.IrDeviceEditRunnable;

public final class IrDeviceEdit extends Activity implements TextWatcher {
    public EditText nameField;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameField = new EditText(this);
        nameField.setHint("Nombre");
        nameField.addTextChangedListener(this);
        setContentView(nameField);
        nameField.post(new IrDeviceEditRunnable(this, (byte) 0));
    }

    /**
     * Trims before the check, so " TV del salón " gives the title "TV del salón", while a field of
     * only spaces falls back to "Nuevo dispositivo".
     */
    public final void refreshState() {
        String name = nameField.getText().toString().trim();
        setTitle(name.isEmpty() ? "Nuevo dispositivo" : name);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        nameField.post(new IrDeviceEditRunnable(this, (byte) 1));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Implements ActionCallback with an onAction that does nothing when invoked.
 */
package com.tallevan.learnturkish.activities

import app.callbacks.ActionCallback

class NoOpCallback : ActionCallback {
    override fun onAction() {
    }
}

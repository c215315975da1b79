/*
 * Single-method callback whose proceed() tells the caller to continue.
 */
package pe.edu.syvonix.relme31.utils.callbacks;

public interface SimpleCallback {
    void proceed();
}

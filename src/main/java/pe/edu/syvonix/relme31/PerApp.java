/*
 * Scope annotation marking bindings kept as one instance per component.
 */
package pe.edu.syvonix.relme31;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp { }

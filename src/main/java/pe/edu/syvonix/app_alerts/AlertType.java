/*
 * Lists four alert kinds: Normal, Warning, InputText and Progress.
 */
package pe.edu.syvonix.app_alerts;

public enum AlertType {
    Normal, Warning, InputText, Progress
}

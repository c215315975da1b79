/*
 * Declares paired accessors through which Realm reads and writes a trivia question tied to a
 * userCode.
 */
package io.realm;

public interface TriviaQuestionRealmProxyInterface {
    /**
     * userCode and code are both Strings, kept as separate fields.
     */
    public String realmGet$userCode();
    public void realmSet$userCode(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}

/*
 * Declares paired accessors that Realm uses for a trivia answer's code, questionCode and content.
 */
package io.realm;

public interface TriviaAnswerRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * questionCode is a plain String, so an answer is tied to its question by value.
     */
    public String realmGet$questionCode();
    public void realmSet$questionCode(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}

/*
 * Realm-persisted trivia answer whose primary key is code; questionCode ties it to a question
 * code, and the accessors return fields directly.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TriviaAnswer extends RealmObject{

    @PrimaryKey
    public String code;
    public String content;
    public String questionCode;

    public String realmGet$code() {
        return code;
    }

    public String realmGet$questionCode() {
        return questionCode;
    }
}

/*
 * Realm model for a course: attendance hour counts, an int color, grades held as text, names,
 * section, teacher and the code of the user it belongs to. It is keyed by code alone, so Realm
 * stores at most one row per course code whatever userCode says. Fields are read and written
 * through the realmGet$/realmSet$ pairs, which a Realm proxy overrides to reach stored values.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CourseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Course of the logged user stored in Realm and keyed by its code.
 */
public class Course extends RealmObject implements CourseRealmProxyInterface {

    /**
     * The three hour counts are stored as given, and nothing here keeps assistanceHoursTotal equal
     * to assisted plus missed; for example, 30, 4 and 32 can all be saved together.
     */
    public int assistanceHoursAssisted;
    public int assistanceHoursMissed;
    public int assistanceHoursTotal;
    /**
     * Realm rejects a second row with the same code, so code must be set, and unique, before the
     * course is stored.
     */
    @PrimaryKey
    public String code;
    public int color;
    /**
     * Grades are text, so an empty or non-numeric grade is stored as is, and sorting by grade
     * compares characters: "15" sorts before "9".
     */
    public String gradeAverage;
    public String gradeFinal;
    public String gradeParcial;
    public String gradeTareaAcademica;
    public String name;
    public String nameShort;
    public String section;
    public String teacher;
    /**
     * A plain text value, not a Realm link; filtering courses by user means querying on this
     * field.
     */
    public String userCode;

    public Course() {
        // Only a Realm proxy subclass passes the test and attaches its object context; a plain new
        // Course() is unmanaged, and its setters just assign fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$assistanceHoursAssisted() {
        return assistanceHoursAssisted;
    }

    @Override
    public int realmGet$assistanceHoursMissed() {
        return assistanceHoursMissed;
    }

    @Override
    public int realmGet$assistanceHoursTotal() {
        return assistanceHoursTotal;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$gradeAverage() {
        return gradeAverage;
    }

    @Override
    public String realmGet$gradeFinal() {
        return gradeFinal;
    }

    @Override
    public String realmGet$gradeParcial() {
        return gradeParcial;
    }

    @Override
    public String realmGet$gradeTareaAcademica() {
        return gradeTareaAcademica;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameShort() {
        return nameShort;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public String realmGet$teacher() {
        return teacher;
    }

    @Override
    public String realmGet$userCode() {
        return userCode;
    }

    @Override
    public void realmSet$assistanceHoursAssisted(int assistanceHoursAssisted) {
        this.assistanceHoursAssisted = assistanceHoursAssisted;
    }

    @Override
    public void realmSet$assistanceHoursMissed(int assistanceHoursMissed) {
        this.assistanceHoursMissed = assistanceHoursMissed;
    }

    @Override
    public void realmSet$assistanceHoursTotal(int assistanceHoursTotal) {
        this.assistanceHoursTotal = assistanceHoursTotal;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$color(int color) {
        this.color = color;
    }

    @Override
    public void realmSet$gradeAverage(String gradeAverage) {
        this.gradeAverage = gradeAverage;
    }

    @Override
    public void realmSet$gradeFinal(String gradeFinal) {
        this.gradeFinal = gradeFinal;
    }

    @Override
    public void realmSet$gradeParcial(String gradeParcial) {
        this.gradeParcial = gradeParcial;
    }

    @Override
    public void realmSet$gradeTareaAcademica(String gradeTareaAcademica) {
        this.gradeTareaAcademica = gradeTareaAcademica;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$teacher(String teacher) {
        this.teacher = teacher;
    }

    @Override
    public void realmSet$userCode(String userCode) {
        this.userCode = userCode;
    }
}

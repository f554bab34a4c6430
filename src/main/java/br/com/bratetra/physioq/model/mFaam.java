/*
 * Sugar ORM record of one Faam result: a name, thirty answers q1 to q30 and a total, all held as
 * text. The constructor takes thirty-two Strings in field order and stores each one unchanged, and
 * the getters hand them back one by one.
 */
package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved Faam result: the patient's name, each answer as text and the score.
 */
public class mFaam extends SugarRecord {
    /**
     * Each constructor assignment and getter names its field, so adding or renaming a field means
     * editing the constructor and the getter by hand as well.
     */
    String nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17, q18, q19, q20, q21, q22, q23, q24, q25, q26, q27, q28, q29, q30, total;

    /**
     * Needed by Sugar to create empty instances before filling them from a row.
     */
    public mFaam() {
    }

    /**
     * Answers are matched by position: the nth argument after nome becomes q n, and total comes
     * last.
     */
    public mFaam(String nome, String q1, String q2, String q3, String q4, String q5, String q6, String q7, String q8, String q9, String q10, String q11, String q12, String q13, String q14, String q15, String q16, String q17, String q18, String q19, String q20, String q21, String q22, String q23, String q24, String q25, String q26, String q27, String q28, String q29, String q30, String total) {
        this.nome = nome;
        this.q1 = q1;
        this.q2 = q2;
        this.q3 = q3;
        this.q4 = q4;
        this.q5 = q5;
        this.q6 = q6;
        this.q7 = q7;
        this.q8 = q8;
        this.q9 = q9;
        this.q10 = q10;
        this.q11 = q11;
        this.q12 = q12;
        this.q13 = q13;
        this.q14 = q14;
        this.q15 = q15;
        this.q16 = q16;
        this.q17 = q17;
        this.q18 = q18;
        this.q19 = q19;
        this.q20 = q20;
        this.q21 = q21;
        this.q22 = q22;
        this.q23 = q23;
        this.q24 = q24;
        this.q25 = q25;
        this.q26 = q26;
        this.q27 = q27;
        this.q28 = q28;
        this.q29 = q29;
        this.q30 = q30;
        // total is taken as given, not computed from the answers.
        this.total = total;
    }

    /**
     * Returns the stored name; no field ties it to a Patient row.
     */
    public String getNome() {
        return nome;
    }

    public String getQ1() {
        return q1;
    }

    public String getQ2() {
        return q2;
    }

    public String getQ3() {
        return q3;
    }

    public String getQ4() {
        return q4;
    }

    public String getQ5() {
        return q5;
    }

    public String getQ6() {
        return q6;
    }

    public String getQ7() {
        return q7;
    }

    public String getQ8() {
        return q8;
    }

    public String getQ9() {
        return q9;
    }

    public String getQ10() {
        return q10;
    }

    public String getQ11() {
        return q11;
    }

    public String getQ12() {
        return q12;
    }

    public String getQ13() {
        return q13;
    }

    public String getQ14() {
        return q14;
    }

    public String getQ15() {
        return q15;
    }

    public String getQ16() {
        return q16;
    }

    public String getQ17() {
        return q17;
    }

    public String getQ18() {
        return q18;
    }

    public String getQ19() {
        return q19;
    }

    public String getQ20() {
        return q20;
    }

    public String getQ21() {
        return q21;
    }

    public String getQ22() {
        return q22;
    }

    public String getQ23() {
        return q23;
    }

    public String getQ24() {
        return q24;
    }

    public String getQ25() {
        return q25;
    }

    public String getQ26() {
        return q26;
    }

    public String getQ27() {
        return q27;
    }

    public String getQ28() {
        return q28;
    }

    public String getQ29() {
        return q29;
    }

    public String getQ30() {
        return q30;
    }

    /**
     * Score text, or null if never set; convert it before doing arithmetic.
     */
    public String getTotal() {
        return total;
    }
}

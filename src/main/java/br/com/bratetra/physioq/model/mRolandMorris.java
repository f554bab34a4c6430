/*
 * Keeps one finished questionnaire as a Sugar ORM record: the patient's name, twenty-four answers
 * and the score, all as strings, set once through the full constructor.
 */
package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved RolandMorris result: the patient's name, each answer as text and the score.
 */
public class mRolandMorris extends SugarRecord {
    String nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17, q18, q19, q20, q21, q22, q23, q24, total;

    /**
     * Sugar ORM uses this empty constructor when it builds records from stored rows.
     */
    public mRolandMorris() {
    }

    /**
     * Each of the twenty-six String arguments goes to the field at the same position, so callers
     * must pass nome, then q1 to q24, then total.
     */
    public mRolandMorris(String nome, String q1, String q2, String q3, String q4, String q5, String q6, String q7, String q8, String q9, String q10, String q11, String q12, String q13, String q14, String q15, String q16, String q17, String q18, String q19, String q20, String q21, String q22, String q23, String q24, String total) {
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
        this.total = total;
    }
}

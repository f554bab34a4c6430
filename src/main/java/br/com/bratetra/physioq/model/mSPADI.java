/*
 * Keeps one finished questionnaire as a Sugar ORM record: the patient's name, thirteen answers and
 * the score, all strings.
 */
package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved SPADI result: the patient's name, each answer as text and the score.
 */
public class mSPADI extends SugarRecord {
    String nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, total;

    public mSPADI() {
    }

    /**
     * Arguments are positional: nome, q1 to q13, then total. A swap among these same-typed
     * arguments still compiles.
     */
    public mSPADI(String nome, String q1, String q2, String q3, String q4, String q5, String q6, String q7, String q8, String q9, String q10, String q11, String q12, String q13, String total) {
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
        this.total = total;
    }
}

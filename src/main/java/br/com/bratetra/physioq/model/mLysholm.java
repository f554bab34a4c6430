package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved Lysholm result: the patient's name, each answer as text and the score.
 */
public class mLysholm extends SugarRecord {
    String nome, q1, q2, q3, q4, q5, q6, q7, q8, total;

    public mLysholm() {
    }

    public mLysholm(String nome, String q1, String q2, String q3, String q4, String q5, String q6, String q7, String q8, String total) {
        this.nome = nome;
        this.q1 = q1;
        this.q2 = q2;
        this.q3 = q3;
        this.q4 = q4;
        this.q5 = q5;
        this.q6 = q6;
        this.q7 = q7;
        this.q8 = q8;
        this.total = total;
    }
}

package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved UCLA result: the patient's name, each answer as text and the score.
 */
public class mUCLA extends SugarRecord {
    String nome, q1, q2, q3, q4, q5, total;

    public mUCLA() {
    }

    public mUCLA(String nome, String q1, String q2, String q3, String q4, String q5, String total) {
        this.nome = nome;
        this.q1 = q1;
        this.q2 = q2;
        this.q3 = q3;
        this.q4 = q4;
        this.q5 = q5;
        this.total = total;
    }
}

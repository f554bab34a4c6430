package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved VISAA result: the patient's name, each answer as text and the score.
 */
public class mVISAA extends SugarRecord {
    String nome, q1, q2, q3, q4, q5, q6, q7, q8a, q8b, q8c, total;

    public mVISAA() {
    }

    public mVISAA(String nome, String q1, String q2, String q3, String q4, String q5, String q6, String q7, String q8a, String q8b, String q8c, String total) {
        this.nome = nome;
        this.q1 = q1;
        this.q2 = q2;
        this.q3 = q3;
        this.q4 = q4;
        this.q5 = q5;
        this.q6 = q6;
        this.q7 = q7;
        this.q8a = q8a;
        this.q8b = q8b;
        this.q8c = q8c;
        this.total = total;
    }
}

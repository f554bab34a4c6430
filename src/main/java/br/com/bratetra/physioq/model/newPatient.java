package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * A follow-up result of a listed patient, found again by nome and questionario.
 */
public class newPatient extends SugarRecord {
    String nome, data, ponto, questionario, pdf;

    public newPatient() {
    }

    public newPatient(String nome, String data, String ponto, String questionario, String pdf) {
        this.nome = nome;
        this.data = data;
        this.ponto = ponto;
        this.questionario = questionario;
        this.pdf = pdf;
    }

    public String getData() {
        return data;
    }

    public String getPonto() {
        return ponto;
    }

    public String getPdf() {
        return pdf;
    }
}

package com.valrera.android.xsbusi.service;

// The game's config as the library reads it; the game applies it through the setters.
public class InitConfigService {
    // 1 selects MSDK, anything else TopOn
    private int mediation;
    private boolean insertion;

    public int getMediation() {
        return mediation;
    }

    public void setMediation(int mediation) {
        this.mediation = mediation;
    }

    public boolean getInsertion() {
        return insertion;
    }

    public void setInsertion(boolean insertion) {
        this.insertion = insertion;
    }
}

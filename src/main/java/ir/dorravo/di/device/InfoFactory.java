package ir.dorravo.di.device;

public final class InfoFactory implements g0.a.a {
    public final g0.a.a<ApplicationInfoHelper> infoProvider;

    public InfoFactory(g0.a.a<ApplicationInfoHelper> infoProvider) {
        this.infoProvider = infoProvider;
    }

    @Override
    public Object get() {
        // ApplicationMetaData is built on ApplicationInfoHelper rather than directly on a Context.
        return new ApplicationMetaData((ApplicationInfoHelper) this.infoProvider.get());
    }
}

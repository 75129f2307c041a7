package thread;

import quavonia.QuavoNia;

/**
 * Classe para sincronizar um Runnable com uma Thread anterior
 *
 */
public abstract class RunnableSincronizado implements Runnable {
    
    // Thread anterior que deve ser "aguardada" antes de executar este Runnable
    private Thread threadAnterior;

    /**
     * A null threadAnterior makes run call iniciar immediately.
     */
    public RunnableSincronizado(Thread threadAnterior) {
        this.threadAnterior = threadAnterior;
    }
    
    /**
     * Executado após o término da thread anterior (ou imediatamente, se não houver)
     */
    public abstract void iniciar();

    @Override
    public void run() {
        if (threadAnterior != null) {
            // Join returns at once on a thread never started, so a NEW predecessor is started
            // here; the state check, made under the thread's lock, avoids IllegalThreadStateException
            // from starting it twice.
            synchronized (threadAnterior) {
                if (threadAnterior.getState() == Thread.State.NEW) {
                    threadAnterior.start();
                }
            }

            if (threadAnterior.getState() != Thread.State.TERMINATED) {
                try {
                    threadAnterior.join();
                    iniciar();
                } catch (InterruptedException ex) {
                    // If interrupted while waiting, iniciar is never called.
                    QuavoNia.tratarException(ex);
                }
            } else {
                iniciar();
            }
        } else {
            iniciar();
        }
    }
    
    /**
     * Método para redefinir a thread anterior que deve ser aguardada
     * @param threadAnterior 
     */
    public void setThreadAnterior(Thread threadAnterior) {
        this.threadAnterior = threadAnterior;
    }
}

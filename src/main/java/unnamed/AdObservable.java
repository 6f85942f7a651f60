/*
 * An Observable that marks itself as changed on every notification, because java.util.Observable
 * otherwise drops notifications that were sent without setChanged.
 */
package unnamed;

import java.util.Observable;

/** 广告链的被观察者：每次通知都发给所有观察者（加载控制器） */
public class AdObservable extends Observable {
    /**
     * Observable's no-argument notifyObservers calls this method with null, so both forms reach
     * the observers.
     */
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}

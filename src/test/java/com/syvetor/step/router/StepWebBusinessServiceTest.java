/*
 * Checks that the component manager routes the web business path to StepWebBusinessService and
 * that its web interface is a StepWebInterface.
 */
package com.syvetor.step.router;

import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.step.web.StepWebInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepWebBusinessServiceTest {

    @Test
    public void theWebRouteGivesTheStepBridge() {
        // The route is given as a literal path, so any change to the registered path breaks this
        // lookup.
        Object service = ComponentManager.Companion.getInstance().routeProvider("/web_business/service/main");
        assertTrue(service instanceof StepWebBusinessService);
        assertTrue(((IWebBusinessService) service).getWebInterface() instanceof StepWebInterface);
    }
}
